/*
 * Holds one decoded JSON reply that carries a status, two counts, a list of Opening records and
 * popup and message texts. Gson fills the fields by their @SerializedName keys, and callers read
 * them back through the getters. The setters only overwrite a field and check nothing.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ClientScanforopeningResponseVo {

    /**
     * Integer rather than int, so a reply without the "status" key leaves null here, and unboxing
     * it to int in a caller throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("num_services")
    @Expose
    private Integer numServices;
    @SerializedName("num_openings")
    @Expose
    private Integer numOpenings;
    /**
     * Stays null, not empty, when the reply has no "openings" key. The getter hands out this same
     * list, so callers should check for null before iterating.
     */
    @SerializedName("openings")
    @Expose
    private List<Opening> openings = null;
    @SerializedName("popup_status")
    @Expose
    private Integer popupStatus;
    @SerializedName("popup_message")
    @Expose
    private String popupMessage;
    @SerializedName("message")
    @Expose
    private String message;

    @Override
    public String toString() {
        // Each Opening in the list is printed through its own toString, and null fields show as
        // <null> in ToStringBuilder's default style.
        return new ToStringBuilder(this)
                .append("status", status)
                .append("numServices", numServices)
                .append("numOpenings", numOpenings)
                .append("openings", openings)
                .append("popupStatus", popupStatus)
                .append("popupMessage", popupMessage)
                .append("message", message)
                .toString();
    }

    public String getMessage() {
        return message;
    }

    public Integer getNumOpenings() {
        return numOpenings;
    }

    public Integer getNumServices() {
        return numServices;
    }

    public List<Opening> getOpenings() {
        return openings;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public Integer getPopupStatus() {
        return popupStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumOpenings(Integer numOpenings) {
        this.numOpenings = numOpenings;
    }

    public void setNumServices(Integer numServices) {
        this.numServices = numServices;
    }

    public void setOpenings(List<Opening> openings) {
        this.openings = openings;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public void setPopupStatus(Integer popupStatus) {
        this.popupStatus = popupStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
