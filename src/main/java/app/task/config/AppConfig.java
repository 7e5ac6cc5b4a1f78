/*
 * Holds fixed build constants: the application ID, the build type, a debug flag and a version
 * name.
 */
package app.task.config;

public final class AppConfig {
	
	public static final String APPLICATION_ID = "com.jalrabex.task";
	public static final String BUILD_TYPE = "debug";
	
	public static final boolean DEBUG = true;
	public static final String VERSION_NAME = "1.1.4";
}
