/*
 * Gson mapping for the list under the JSON key user_center_items, each entry holding a title, an
 * action and left and right icon strings.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserCenterConfig {

	@SerializedName("user_center_items")
	public List<UserCenterItem> items;

	public static class UserCenterItem {

		@SerializedName("title")
		public String title;

		@SerializedName("action")
		public String action;

		@SerializedName("rightIcon")
		public String rightIcon;

		@SerializedName("leftIcon")
		public String leftIcon;
	}
}
