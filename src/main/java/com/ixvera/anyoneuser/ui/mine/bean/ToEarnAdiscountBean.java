/*
 * Carries an invitation screen's data: the invite code, invite count and money, a rules text, a
 * reward object, a reward string, a total and a QR code address. Every value is a String except
 * invited_reward, which is a nested InvitedRewardBean holding a reward amount and a usage
 * threshold. Accessors only read or write their own field, so unset fields read as null and counts
 * or amounts must be parsed by the caller.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

public class ToEarnAdiscountBean {
    /**
     * invite_code : 邀请码
     * invite_num : 邀请人数
     * invite_money : 奖励金额
     * tips : 规则内容 'HTML'
     * invited_reward : 邀请奖励
     */

    private String invite_code;
    private String invite_num;
    private String invite_money;
    private String tips;
    /**
     * Distinct from invite_reward below: this is the nested object, the other a String, and the
     * names differ only by the "d", so check which accessor is meant.
     */
    private InvitedRewardBean invited_reward;
    /**
     * A plain String, separate from the invited_reward object above.
     */
    private String invite_reward;
    private String invite_total_money;
    /**
     * Null until setQrcode_url is called.
     */
    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public InvitedRewardBean getInvited_reward() {
        return invited_reward;
    }

    public void setInvited_reward(InvitedRewardBean invited_reward) {
        this.invited_reward = invited_reward;
    }

    public String getInvite_reward() {
        return invite_reward;
    }

    public void setInvite_reward(String invite_reward) {
        this.invite_reward = invite_reward;
    }

    public String getInvite_total_money() {
        return invite_total_money;
    }

    public void setInvite_total_money(String invite_total_money) {
        this.invite_total_money = invite_total_money;
    }

    public String getInvite_money() {
        return invite_money;
    }

    public void setInvite_money(String invite_money) {
        this.invite_money = invite_money;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    /**
     * Static nested class, so it needs no enclosing ToEarnAdiscountBean; both its values are
     * Strings that the caller must parse to compare an amount against the threshold.
     */
    public static class InvitedRewardBean {
        /**
         * money : 奖励
         * use_min : 使用门槛
         */

        private String money;
        private String use_min;

        public String getUse_min() {
            return use_min;
        }

        public void setUse_min(String use_min) {
            this.use_min = use_min;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
