package com.ixvera.anyoneuser.ui.mine.bean;

/**
 * A signed form for one upload to the object store (UPLOAD_OSS_SIGN): id is the access key id, key
 * the object name, url the address the multipart form is posted to.
 */
public class SignatureCertificateBean {
    private String id;
    private String key;
    private String policy;
    private String signature;
    private int success_action_status;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSuccess_action_status() {
        return success_action_status;
    }

    public void setSuccess_action_status(int success_action_status) {
        this.success_action_status = success_action_status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
