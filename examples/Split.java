import java.util.Arrays;

import com.sylario.acse.modus.util.StringUtil;

/**
 * Splits INPUT on one or several SEPARATORs with LIMIT and prints the pieces.
 * After the build: java -cp target/classes examples/Split.java INPUT LIMIT SEPARATOR...
 */
public class Split {

	public static void main(String[] args) throws Exception {
		int limit = Integer.parseInt(args[1]);
		String[] separators = Arrays.copyOfRange(args, 2, args.length);
		String[] pieces = separators.length == 1
				? StringUtil.simpleSplit(args[0], separators[0], limit)
				: StringUtil.simpleSplit(args[0], separators, limit);
		System.out.println(Arrays.toString(pieces));
	}
}
