/*
 * Captures List<NamedItem> as a Gson type token for generic deserialization.
 */
package app.viewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.api2.NamedItem;

public class NamedItemListType extends TypeToken<List<NamedItem>> {
}
