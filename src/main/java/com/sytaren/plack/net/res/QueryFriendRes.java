/*
 * Gson target for the friend query payload, nested as pageInfo.list of entries holding
 * friendUsername and location.
 */
package com.sytaren.plack.net.res;

import java.util.List;

public class QueryFriendRes {

    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {

        /**
         * Stays null when the reply has no list key, so callers get null rather than an empty
         * list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String friendUsername;
            private boolean location;

            public String getFriendUsername() {
                return friendUsername;
            }

            public void setLocation(boolean location) {
                this.location = location;
            }
        }
    }
}
