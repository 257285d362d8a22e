package com.sylario.acse.modus.util;

import java.util.ArrayList;
import java.util.List;

public final class StringUtil {

	/**
	 * Only static helpers, so no instances are created.
	 */
	private StringUtil() {
		
	}

	/**
	 * Return an array of Strings computed by splitting the input String
	 * according to the separator String
	 * 
	 * @param inputString The String to split
	 * @param separator The String used to split the inputString
	 * @return An array of Strings
	 * @throws Exception if separator is null
	 */
	public static String[] simpleSplit(String inputString, String separator) throws Exception {
		return simpleSplit(inputString, separator, 0);
	}

	/**
	 * Return an array of Strings computed by splitting the input String
	 * according to the separator String
	 * The array length is related to the limit value
	 * 
	 * @param inputString The String to split
	 * @param separator The String used to split the inputString
	 * @return An array of Strings
	 * @throws Exception if separator is null
	 */
	public static String[] simpleSplit(String inputString, String separator, int limit) throws Exception {
		if (separator == null) {
			throw new Exception("The regex String must not be null");
		}

		List<String> list = new ArrayList<>();	
		int currentIndex = 0;
		int previousIndex = 0;

		// A positive limit caps the result at limit elements, and the last element keeps the
		// unsplit remainder.
		if (limit > 0) {
			while (limit > 1) {
				// Separators are matched literally with indexOf, not as regular expressions.
				currentIndex = inputString.indexOf(separator, previousIndex);
				if (currentIndex >= 0) {
					list.add(inputString.substring(previousIndex, currentIndex));
					limit--;
					previousIndex = currentIndex + separator.length();
				} else if (currentIndex < 0) {
					list.add(inputString.substring(previousIndex));
					limit = 1;
					currentIndex = inputString.length();
				}
			}
			// After the loop, everything past the last separator found (previousIndex) becomes the
			// final element; with a limit of 1 that is the whole input. Example: "a,b,c" with ","
			// and limit 2 gives {"a", "b,c"}. When no separator was found, currentIndex was set to
			// the input length, so nothing more is added here, nor for an empty input.
			if (currentIndex < inputString.length()) {
				list.add(inputString.substring(previousIndex));
			}
		} else if (limit <= 0) {
			// An empty input string skips this loop and yields an empty array.
			while (currentIndex < inputString.length()) {
				currentIndex = inputString.indexOf(separator, previousIndex);
				if (currentIndex >= 0) {
					list.add(inputString.substring(previousIndex, currentIndex));
					previousIndex = currentIndex + separator.length();
				} else if (currentIndex < 0) {
					list.add(inputString.substring(previousIndex));
					currentIndex = inputString.length();
				}
			}
			if (currentIndex + separator.length() <= inputString.length()) {
				list.add(inputString.substring(currentIndex + separator.length()));
			}
			// Remove last empty Strings
			if (limit == 0) {
				// Only a limit of 0 drops trailing empty elements. Example: "a,b,," gives {"a",
				// "b"}, while a negative limit keeps {"a", "b", "", ""}.
				for (int i = list.size() - 1; i >= 0 && "".equals(list.get(i)); i--) {
					list.remove(i);
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * Return an array of Strings computed by splitting the input String
	 * according to the separators Strings array
	 * 
	 * @param inputString The String to split
	 * @param separators The array of String used to split the inputString
	 * @return An array of Strings
	 * @throws Exception if separators is null or empty
	 */
	public static String[] simpleSplit(String inputString, String[] separators) throws Exception {
		return simpleSplit(inputString, separators, 0);
	}
	
	/**
	 * Return an array of Strings computed by splitting the input String
	 * according to the separator String
	 * The array length is related to the limit value
	 * 
	 * @param inputString The String to split
	 * @param separators The array of String used to split the inputString
	 * @return An array of Strings
	 * @throws Exception if separators is null or empty
	 */
	public static String[] simpleSplit(String inputString, String[] separators, int limit) 
	throws Exception {
		if (separators == null || separators.length == 0) {
			throw new Exception("The regex array mustn't be null or empty");
		}

		List<String> list = new ArrayList<>();	
		int currentIndex = 0;
		int previousIndex = 0;
		int searchCurrentIndex = 0;
		int currentSeparator = 0;

		if (limit > 0) {
			while (limit > 1) {
				currentIndex = inputString.length();
				for (int i=0; i<separators.length; i++) {
					searchCurrentIndex = inputString.indexOf(separators[i], previousIndex);
					// Keep the nearest separator found, -1 only if none is found
					if (i == 0 || (searchCurrentIndex != -1 && 
							(searchCurrentIndex < currentIndex || currentIndex == -1))) {
						// On a tie the earlier array entry wins because the test uses a strict
						// "<", so the order of the separators matters. Example: "a;b,c" with {",",
						// ";"} finds ";" at 1 before "," at 3, so the first piece is "a".
						currentIndex = searchCurrentIndex;
						currentSeparator = i;
					}
				}
				if (currentIndex < 0 || currentIndex >= inputString.length()) {
					if (currentIndex < 0) {
						list.add(inputString.substring(previousIndex));
						limit = 1;
						currentIndex = inputString.length();
					}
				} else {
					list.add(inputString.substring(previousIndex, currentIndex));
					limit--;
					previousIndex = currentIndex + separators[currentSeparator].length();
				}
			}
			// The remainder starts after whichever separator matched last (previousIndex), or at
			// the start with a limit of 1; nothing is added when none was found or the input is empty.
			if (currentIndex < inputString.length()) {
				list.add(inputString.substring(previousIndex));
			}
		} else if (limit <= 0) {
			while (currentIndex < inputString.length()) {
				currentIndex = inputString.length();
				for (int i=0; i<separators.length; i++) {
					searchCurrentIndex = inputString.indexOf(separators[i], previousIndex);
					// Keep the nearest separator found, -1 only if none is found
					if (i == 0 || (searchCurrentIndex != -1 && 
							(searchCurrentIndex < currentIndex || currentIndex == -1))) {
						currentIndex = searchCurrentIndex;
						currentSeparator = i;
					}
				}
				if (currentIndex < 0) {
					list.add(inputString.substring(previousIndex));
					currentIndex = inputString.length();
				} else {
					list.add(inputString.substring(previousIndex, currentIndex));
					previousIndex = currentIndex + separators[currentSeparator].length();
				}
			}
			if (currentIndex + separators[currentSeparator].length() <= inputString.length()) {
				list.add(inputString.substring(currentIndex + separators[currentSeparator].length()));
			}
			// Remove last empty Strings
			if (limit == 0) {
				for (int i = list.size() - 1; i >= 0 && "".equals(list.get(i)); i--) {
					list.remove(i);
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}

}
