package com.jalrabex.task.api.models;

import java.util.List;

/**
 * The task module's config: the H5 page URLs, the gold table and the user's flags.
 */
public class QueryConfigRes {
    public QueryConfig queryConfig;
    public List<Gold> gold;
    public Config config;
    public int signInDays;

    public static class QueryConfig {
        public String taskUrl;
        public String redPacketGroup;
        public String welfareGroup;
        public String openRedPacket;
        public String luckRedPacket;
        public String lookAdNum;
        public String withdrawRuleUrl;
        public String goldRate;
    }

    public static class Gold {
        // e.g. "oneday_sign"
        public String type;
        public String num;
        public String gold;
    }
}
