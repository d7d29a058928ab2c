package com.ixvera.anyoneuser.ui.conversation.bean;

import java.util.List;

/**
 * The expert's chat statistics and ready answers for one service (GET_REPLY_CONTENT). The rate is a
 * percentage and the reply time is in minutes, both shown as sent.
 */
public class AutoReplyMessageBean {
    private String reply_rate;
    private String average_reply_time;
    private List<ReplyContentBean> reply_content;

    public String getReply_rate() {
        return reply_rate;
    }

    public void setReply_rate(String reply_rate) {
        this.reply_rate = reply_rate;
    }

    public String getAverage_reply_time() {
        return average_reply_time;
    }

    public void setAverage_reply_time(String average_reply_time) {
        this.average_reply_time = average_reply_time;
    }

    public List<ReplyContentBean> getReply_content() {
        return reply_content;
    }

    public void setReply_content(List<ReplyContentBean> reply_content) {
        this.reply_content = reply_content;
    }

    /**
     * One ready question shown as a label in the chat, and the answer sent when it is tapped.
     */
    public static class ReplyContentBean {
        private String problem;
        private String answer;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
