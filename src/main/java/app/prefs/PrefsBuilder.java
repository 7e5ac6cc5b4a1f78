/*
 * Builds a SharedPreferences from the fields set through its chained setters: type 0 returns the
 * platform preferences for name and mode, and any other type returns an MmkvPreferences, which
 * ignores mode.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsBuilder {
	
	public int type = 0;
	public Context context;
	public String name;
	public int mode;
	
	public PrefsBuilder setContext(Context context) {
		this.context = context;
		return this;
	}
	
	public PrefsBuilder setName(String name) {
		this.name = name;
		return this;
	}
	
	public PrefsBuilder setMode(int mode) {
		this.mode = mode;
		return this;
	}
	
	public PrefsBuilder setType(int type) {
		this.type = type;
		return this;
	}
	
	public SharedPreferences build() {
		// Context must be set before build is called, since both branches use it.
		if (type == 0) {
			return context.getSharedPreferences(name, mode);
		}
		return new MmkvPreferences(context, name);
	}
}
