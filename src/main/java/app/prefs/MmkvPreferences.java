/*
 * Adapts an MMKV key-value store to Android's SharedPreferences interface, so callers can keep
 * using the standard API. The constructor initializes MMKV once per process and then reuses or
 * creates one store per name. Reads go straight to the store's decode calls. The editor writes
 * each put or remove to the store as soon as it is called, so commit and apply have nothing left
 * to do.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MmkvPreferences implements SharedPreferences {
	
	/**
	 * Shared by every instance and keyed by name, so two MmkvPreferences built with the same name
	 * use one MMKV store.
	 */
	public static Map<String, MMKV> instances = Collections.synchronizedMap(new HashMap<>());
	
	/**
	 * Volatile so that the unlocked first check in the constructor sees an initialization finished
	 * by another thread.
	 */
	public static volatile boolean initialized = false;
	
	public MMKV store;
	
	public MmkvPreferences(Context context, String name) {
		if (!initialized) {
			synchronized (MmkvPreferences.class) {
				// Checked again under the lock because another thread may have finished
				// initializing between the first check and taking the lock.
				if (!initialized) {
					MMKV.initialize(context.getApplicationContext());
					initialized = true;
				}
			}
		}
		if (instances.containsKey(name)) {
			store = instances.get(name);
		} else {
			// A synchronized map locks on itself, so holding this lock makes the check and the put
			// one atomic step and stops two threads from each creating a store for the same name.
			synchronized (instances) {
				if (instances.containsKey(name)) {
					store = instances.get(name);
				} else {
					store = MMKV.mmkvWithID(name);
					instances.put(name, store);
				}
			}
		}
	}
	
	@Override
	public Map<String, ?> getAll() {
		return store.getAll();
	}
	
	@Nullable
	@Override
	public String getString(String key, @Nullable String defValue) {
		return store.decodeString(key, defValue);
	}
	
	@Nullable
	@Override
	public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
		return store.decodeStringSet(key, defValues);
	}
	
	@Override
	public int getInt(String key, int defValue) {
		return store.decodeInt(key, defValue);
	}
	
	@Override
	public long getLong(String key, long defValue) {
		return store.decodeLong(key, defValue);
	}
	
	@Override
	public float getFloat(String key, float defValue) {
		return store.decodeFloat(key, defValue);
	}
	
	@Override
	public boolean getBoolean(String key, boolean defValue) {
		return store.decodeBool(key, defValue);
	}
	
	@Override
	public boolean contains(String key) {
		return store.contains(key);
	}
	
	@Override
	public Editor edit() {
		// A new editor is returned on each call, but it buffers nothing, so dropping it without
		// commit does not undo writes already made.
		return new MmkvEditor();
	}
	
	@Override
	public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		store.registerOnSharedPreferenceChangeListener(listener);
	}
	
	@Override
	public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		store.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	public class MmkvEditor implements Editor {
		
		@Override
		public Editor putString(String key, @Nullable String value) {
			getStore(MmkvPreferences.this).encode(key, value);
			return this;
		}
		
		@Override
		public Editor putStringSet(String key, @Nullable Set<String> values) {
			getStore(MmkvPreferences.this).encode(key, values);
			return this;
		}
		
		@Override
		public Editor putInt(String key, int value) {
			getStore(MmkvPreferences.this).encode(key, value);
			return this;
		}
		
		@Override
		public Editor putLong(String key, long value) {
			getStore(MmkvPreferences.this).encode(key, value);
			return this;
		}
		
		@Override
		public Editor putFloat(String key, float value) {
			getStore(MmkvPreferences.this).encode(key, value);
			return this;
		}
		
		@Override
		public Editor putBoolean(String key, boolean value) {
			getStore(MmkvPreferences.this).encode(key, value);
			return this;
		}
		
		@Override
		public Editor remove(String key) {
			getStore(MmkvPreferences.this).remove(key);
			return this;
		}
		
		@Override
		public Editor clear() {
			getStore(MmkvPreferences.this).clearAll();
			return this;
		}
		
		@Override
		public boolean commit() {
			// Reports success without checking anything, because each write already reached the
			// store when put or remove was called.
			return true;
		}
		
		@Override
		public void apply() {
			// every put/remove is written to the store directly
		}
	}
	
	/**
	 * Lets the inner editor reach the store of the enclosing preferences object.
	 */
	public static MMKV getStore(MmkvPreferences prefs) {
		return prefs.store;
	}
}
