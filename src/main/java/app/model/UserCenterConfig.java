package app.model;

import java.util.List;

import app.json.ApiField;

public class UserCenterConfig {

	@ApiField("user_center_items")
	public List<UserCenterItem> items;

	public static class UserCenterItem {

		@ApiField("title")
		public String title;

		@ApiField("action")
		public String action;

		@ApiField("rightIcon")
		public String rightIcon;

		@ApiField("leftIcon")
		public String leftIcon;
	}
}
