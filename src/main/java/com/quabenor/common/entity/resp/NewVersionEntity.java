/*
 * Holds a response of string settings, contact and version fields, an int isStrongUpdate and one
 * nested ChannelBean, all reached through plain getters and setters. ChannelBean repeats six outer
 * fields (desc, inviteUrl, isStrongUpdate, sendTime, updateAddress, versions) as its own separate
 * fields. Nothing here copies or reconciles values between the two levels, so code that reads one
 * set does not see the other. Unlike several sibling response types, neither class implements
 * Serializable, so Java object serialization rejects instances with NotSerializableException.
 */
package com.quabenor.common.entity.resp;

/**
 * @ClassName NewVersionEntity
 */
public class NewVersionEntity {

    private String qiniuyunhuixiandizhi;
    /**
     * channel stays null until it is set, so reading its fields needs a null check first.
     */
    private ChannelBean channel;
    private String desc;
    private String inviteUrl;
    /**
     * isStrongUpdate is an int, not a boolean. It reads 0 when unset, and no code here limits it
     * to particular values.
     */
    private int isStrongUpdate;
    private String kefuQqQun;
    private String sendTime;
    private String supplyEmail;
    private String supplyPhone;
    private String supplyQQ;
    private String supplyWechat;
    private String updateAddress;
    /**
     * versions is a String, so comparing two versions as text does not follow numeric order
     * ("1.10" sorts before "1.9"). A numeric comparison has to split the string and parse each
     * part.
     */
    private String versions;
    private String xiaoLaBa;
    private String h5yhxy;
    private String jinbiedu;
    /**
     * Same name and String type as the single field of ShanYOpenEntity, so any check on it must
     * compare text rather than test a boolean.
     */
    private String yijiandenglukaiguan;

    public String getQiniuyunhuixiandizhi() {
        return qiniuyunhuixiandizhi;
    }

    public void setQiniuyunhuixiandizhi(String qiniuyunhuixiandizhi) {
        this.qiniuyunhuixiandizhi = qiniuyunhuixiandizhi;
    }

    public String getH5yhxy() {
        return h5yhxy;
    }

    public void setH5yhxy(String h5yhxy) {
        this.h5yhxy = h5yhxy;
    }

    public String getXiaoLaBa() {
        return xiaoLaBa;
    }

    public void setXiaoLaBa(String xiaoLaBa) {
        this.xiaoLaBa = xiaoLaBa;
    }

    public String getJinbiedu() {
        return jinbiedu;
    }

    public void setJinbiedu(String jinbiedu) {
        this.jinbiedu = jinbiedu;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public int getIsStrongUpdate() {
        return isStrongUpdate;
    }

    public void setIsStrongUpdate(int isStrongUpdate) {
        this.isStrongUpdate = isStrongUpdate;
    }

    public String getKefuQqQun() {
        return kefuQqQun;
    }

    public void setKefuQqQun(String kefuQqQun) {
        this.kefuQqQun = kefuQqQun;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSupplyEmail() {
        return supplyEmail;
    }

    public void setSupplyEmail(String supplyEmail) {
        this.supplyEmail = supplyEmail;
    }

    public String getSupplyPhone() {
        return supplyPhone;
    }

    public void setSupplyPhone(String supplyPhone) {
        this.supplyPhone = supplyPhone;
    }

    public String getSupplyQQ() {
        return supplyQQ;
    }

    public void setSupplyQQ(String supplyQQ) {
        this.supplyQQ = supplyQQ;
    }

    public String getSupplyWechat() {
        return supplyWechat;
    }

    public void setSupplyWechat(String supplyWechat) {
        this.supplyWechat = supplyWechat;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getYijiandenglukaiguan() {
        return yijiandenglukaiguan;
    }

    public void setYijiandenglukaiguan(String yijiandenglukaiguan) {
        this.yijiandenglukaiguan = yijiandenglukaiguan;
    }

    /**
     * Static nested, so it can be built and filled without an outer instance. Its fields default
     * to null and 0 just like the outer ones.
     */
    public static class ChannelBean {

        private String desc;
        private String inviteUrl;
        /**
         * Independent of the outer isStrongUpdate: setting one leaves the other unchanged.
         */
        private int isStrongUpdate;
        private String sendTime;
        private String updateAddress;
        private String versions;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public int getIsStrongUpdate() {
            return isStrongUpdate;
        }

        public void setIsStrongUpdate(int isStrongUpdate) {
            this.isStrongUpdate = isStrongUpdate;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getUpdateAddress() {
            return updateAddress;
        }

        public void setUpdateAddress(String updateAddress) {
            this.updateAddress = updateAddress;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }
    }
}
