/*
 * Wraps a JSON reply holding a list of Wallet entries with a message text and a true/false status,
 * all filled by Gson through the @SerializedName keys.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MyWalletVo {

    @SerializedName("wallet")
    @Expose
    private List<Wallet> wallet = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boolean, unlike the Integer status of ClientScanforopeningResponseVo. A missing key leaves
     * null, and testing it in an if unboxes it and throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("wallet", wallet)
                .append("msg", msg)
                .append("status", status)
                .toString();
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }
}
