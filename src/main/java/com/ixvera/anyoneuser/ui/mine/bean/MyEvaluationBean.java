package com.ixvera.anyoneuser.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's own reviews (GET_EXPERT_COMMENT_LIST): data holds the reviews of the
 * page, empty past the last one.
 */
public class MyEvaluationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One review: the reviewed service, the text, the score given (1 to 5) and when it was
     * written ("yyyy-MM-dd HH:mm").
     */
    public static class DataBean {
        private String id;
        private String service_name;
        private String content;
        private String score;
        private String createtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
