/*
 * Pins down the behaviour of StringUtil.simpleSplit for one separator and for an array of them,
 * with and without a limit. Each test compares both overloads on the same rules: nearest-match
 * selection, literal separators, limit handling, empty input and the exact messages thrown for
 * missing separators.
 */
package com.sylario.acse.modus.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	/**
	 * Shared by several tests so that both overloads are checked against the same separator pair.
	 */
	private static final String[] COMMA_SEMICOLON = {",", ";"};

	@Test
	void splitsOnOneSeparator() throws Exception {
		assertArrayEquals(new String[] {"a", "b", "c"}, StringUtil.simpleSplit("a,b,c", ","));
	}

	@Test
	void splitsOnTheNearestOfSeveralSeparators() throws Exception {
		// ';' at index 1 ends "a", ',' at 3 ends "b", ',' at 4 yields "", and '|' is not listed,
		// so "c|d" stays whole.
		assertArrayEquals(new String[] {"a", "b", "", "c|d"},
				StringUtil.simpleSplit("a;b,,c|d", COMMA_SEMICOLON));
	}

	@Test
	void positiveLimitCapsThePiecesAndKeepsTheRestWhole() throws Exception {
		assertArrayEquals(new String[] {"a", "b,c"}, StringUtil.simpleSplit("a,b,c", ",", 2));
		// The third piece keeps the unsplit rest, so its leading comma survives.
		assertArrayEquals(new String[] {"a", "b", ",c"}, StringUtil.simpleSplit("a;b,,c", COMMA_SEMICOLON, 3));
		// Fewer separators than the limit allows: every piece, nothing more.
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a,b", ",", 5));
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a;b", COMMA_SEMICOLON, 5));
	}

	@Test
	void limitOfOneKeepsTheWholeInput() throws Exception {
		assertArrayEquals(new String[] {"a,b,c"}, StringUtil.simpleSplit("a,b,c", ",", 1));
		// With limit 1 the input comes back whole even when the separator never occurs.
		assertArrayEquals(new String[] {"a"}, StringUtil.simpleSplit("a", ",,", 1));
		assertArrayEquals(new String[] {"a;b,,c"}, StringUtil.simpleSplit("a;b,,c", COMMA_SEMICOLON, 1));
		// Empty input yields zero pieces here, not one empty piece.
		assertEquals(0, StringUtil.simpleSplit("", ",", 1).length);
		assertEquals(0, StringUtil.simpleSplit("", COMMA_SEMICOLON, 1).length);
	}

	@Test
	void limitZeroDropsTrailingEmptyPiecesAndNegativeKeepsThem() throws Exception {
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a,b,,", ",", 0));
		assertArrayEquals(new String[] {"a", "b", "", ""}, StringUtil.simpleSplit("a,b,,", ",", -1));
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a;b,;", COMMA_SEMICOLON, 0));
		assertArrayEquals(new String[] {"a", "b", "", ""}, StringUtil.simpleSplit("a;b,;", COMMA_SEMICOLON, -1));
	}

	@Test
	void nearestSeparatorWinsAndOnATieTheEarlierEntry() throws Exception {
		// "," is missing after "a," so the later entry ";" is taken.
		assertArrayEquals(new String[] {"a", "b", "c"}, StringUtil.simpleSplit("a,b;c", COMMA_SEMICOLON));
		// Both separators match at index 1, so the earlier entry "," is used and leaves an empty
		// piece between the commas.
		assertArrayEquals(new String[] {"a", "", "b"}, StringUtil.simpleSplit("a,,b", new String[] {",", ",,"}));
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a,,b", new String[] {",,", ","}));
	}

	@Test
	void separatorsAreTakenLiterally() throws Exception {
		// As a regex "." would match any character; literal handling gives exactly two pieces.
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a.b", "."));
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.simpleSplit("a|b", new String[] {"|"}));
	}

	@Test
	void emptyInputWithLimitZeroGivesAnEmptyArray() throws Exception {
		assertEquals(0, StringUtil.simpleSplit("", ",").length);
		assertEquals(0, StringUtil.simpleSplit("", COMMA_SEMICOLON).length);
	}

	@Test
	void missingSeparatorsThrow() {
		// The messages are compared verbatim, so rewording them breaks this test.
		assertEquals("The regex String must not be null",
				assertThrows(Exception.class, () -> StringUtil.simpleSplit("a", (String) null)).getMessage());
		assertEquals("The regex array mustn't be null or empty",
				assertThrows(Exception.class, () -> StringUtil.simpleSplit("a", new String[0])).getMessage());
	}
}
