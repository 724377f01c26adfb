package com.quabenor.common.entity.resp;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The task centre (getIndexInfo): daily, newbie and advanced jobs. Each job is shown as a row
 * (an IndexInfoBean built on the phone) that opens onto the job itself.
 */
public class UserIndexInfoEntity {

    private IndexInfoBean indexInfo;

    public IndexInfoBean getIndexInfo() {
        return indexInfo;
    }

    /**
     * As the server sends it, holds the three job lists. Built with the constructor, it is a
     * list row showing one job's icon, title and reward, with the job as its child node.
     */
    public static class IndexInfoBean extends BaseExpandNode {
        private List<RichangjobBean> richangjob;
        private List<XinshoujobBean> xinshoujob;
        private List<JinjiejobBean> jinjiejob;

        private transient List<BaseNode> childNode;
        private transient String appIcon;
        private transient String appName;
        private transient String taskMoney;

        public IndexInfoBean(List<BaseNode> childNode, String icon, String title, String integral) {
            this.childNode = childNode;
            this.appIcon = icon;
            this.appName = title;
            this.taskMoney = integral;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public List<RichangjobBean> getRichangjob() {
            return richangjob;
        }

        public List<XinshoujobBean> getXinshoujob() {
            return xinshoujob;
        }

        public List<JinjiejobBean> getJinjiejob() {
            return jinjiejob;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }

        public String getTaskMoney() {
            return taskMoney;
        }

        /**
         * A job: icon, title, reward (integral), description, button text and where the button
         * leads (url, a page key or a web address).
         */
        public static class JobBean extends BaseNode {
            private String icon;
            private String title;
            private String integral;
            private String content;
            private String buttontitle;
            private String url;

            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getIntegral() {
                return integral;
            }

            public String getContent() {
                return content;
            }

            public String getButtontitle() {
                return buttontitle;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class RichangjobBean extends JobBean {
        }

        public static class XinshoujobBean extends JobBean {
        }

        public static class JinjiejobBean extends JobBean {
        }
    }
}
