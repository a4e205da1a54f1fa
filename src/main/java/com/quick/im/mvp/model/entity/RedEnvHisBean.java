/*
 * Holds a red envelope history summary: total amount and count as strings, the creator's nickname
 * and head image, and a list of RedEnvHisListBean rows. Accessors are plain and nothing here
 * parses or adds up values, so the totals keep whatever text they arrived with.
 */
package com.quick.im.mvp.model.entity;

import com.quick.im.app.db.bean.RedEnvHisListBean;

import java.util.List;

public class RedEnvHisBean {

    private String totalAmount;
    private String totalCount;
    private String createNickName;
    private String creatHeadImg;
    /**
     * Null until set; the getter returns this same list reference, so callers that edit it change
     * this bean.
     */
    private List<RedEnvHisListBean> redPackageFlowDetailVOS;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCreateNickName() {
        return createNickName;
    }

    public void setCreateNickName(String createNickName) {
        this.createNickName = createNickName;
    }

    public String getCreatHeadImg() {
        return creatHeadImg;
    }

    public void setCreatHeadImg(String creatHeadImg) {
        this.creatHeadImg = creatHeadImg;
    }

    public List<RedEnvHisListBean> getRedPackageFlowDetailVOS() {
        return redPackageFlowDetailVOS;
    }

    public void setRedPackageFlowDetailVOS(List<RedEnvHisListBean> redPackageFlowDetailVOS) {
        this.redPackageFlowDetailVOS = redPackageFlowDetailVOS;
    }
}
