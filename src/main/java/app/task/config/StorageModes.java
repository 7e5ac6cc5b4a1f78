/*
 * Defines five integer constants with the values 0 through 4 and no behavior.
 */
package app.task.config;

public class StorageModes {
	public static final int MODE_VALUE_0 = 0;
	
	public static final int MODE_VALUE_1 = 1;
	
	public static final int MODE_VALUE_2 = 2;
	
	public static final int MODE_VALUE_3 = 3;
	
	public static final int MODE_VALUE_4 = 4;
}
