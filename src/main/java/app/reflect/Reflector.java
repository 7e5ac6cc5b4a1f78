/*
 * Chooses once, when the class loads, a Reflector for the running Java version: Java9Reflector
 * from major version 9 up, DefaultReflector otherwise. getInstance returns that single instance.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class Reflector {
    
    public static final Reflector INSTANCE;
    
    static {
        
        if(JavaVersion.getMajorJavaVersion() >= 9) {
            INSTANCE = new Java9Reflector();
        } else {
            INSTANCE = new DefaultReflector();
        }
    }
    
    public static Reflector getInstance() {
        return INSTANCE;
    }
    
    public abstract void makeAccessible(AccessibleObject accessible);
}
