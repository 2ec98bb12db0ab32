/*
 * Holds one static method that ignores its argument and returns a fixed int.
 */
package app.ui;

public class JsonUtilsAccessor {
	
	public static int placeholderIntBool(boolean flag) {
	        return -1992477815;
	    }
}
