/*
 * Carries one sub-menu entry of a JSON list as fourteen text values, which Gson copies from the
 * snake_case keys named in each @SerializedName. Besides the sub-menu's own id, title,
 * description, prices, file, link, status and creation date, it repeats the salon id and the
 * parent menu's id, title, description and attachment. Each entry therefore carries both its own
 * data and that of its menu. Getters return fields as stored, and setters assign them unchanged.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Implementing Serializable lets an instance be written by ObjectOutputStream. Every field is a
 * String, and String is itself serializable.
 */
public class GetMedSpaSubMenuListVo implements Serializable{
    /**
     * Ids arrive as text, so comparing two of them needs equals, not ==. A key missing from the
     * reply leaves the field null.
     */
    @SerializedName("sub_menu_id")
    @Expose
    private String subMenuId;
    @SerializedName("salon_id")
    @Expose
    private String salonId;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("menu_title")
    @Expose
    private String menuTitle;
    @SerializedName("menu_description")
    @Expose
    private String menuDescription;
    @SerializedName("menu_attachment")
    @Expose
    private String menuAttachment;
    @SerializedName("sub_menu_title")
    @Expose
    private String subMenuTitle;
    @SerializedName("sub_menu_description")
    @Expose
    private String subMenuDescription;
    /**
     * Both prices keep the raw text of the reply: Gson turns a JSON number such as 45 into the
     * string "45". Any arithmetic needs parsing first, and parsing null or an empty value throws.
     */
    @SerializedName("sub_menu_price")
    @Expose
    private String subMenuPrice;
    @SerializedName("sub_menu_file")
    @Expose
    private String subMenuFile;
    /**
     * The field and its accessors keep the lower-case l in Externallink, matching the key
     * sub_menu_externallink. Renaming the field alone would not change the key Gson reads, because
     * the annotation fixes it.
     */
    @SerializedName("sub_menu_externallink")
    @Expose
    private String subMenuExternallink;
    @SerializedName("website_sub_menu_price")
    @Expose
    private String websiteSubMenuPrice;
    @SerializedName("sub_menu_status")
    @Expose
    private String subMenuStatus;
    /**
     * Stored exactly as the reply sends it, with no date parsing done here. Any date arithmetic or
     * formatting must first parse this text.
     */
    @SerializedName("sub_menu_create_date")
    @Expose
    private String subMenuCreateDate;

    @Override
    public String toString() {
        // Prints every field in the same order as the declarations above, under its Java name
        // rather than its JSON key.
        return new ToStringBuilder(this)
                .append("subMenuId", subMenuId)
                .append("salonId", salonId)
                .append("menuId", menuId)
                .append("menuTitle", menuTitle)
                .append("menuDescription", menuDescription)
                .append("menuAttachment", menuAttachment)
                .append("subMenuTitle", subMenuTitle)
                .append("subMenuDescription", subMenuDescription)
                .append("subMenuPrice", subMenuPrice)
                .append("subMenuFile", subMenuFile)
                .append("subMenuExternallink", subMenuExternallink)
                .append("websiteSubMenuPrice", websiteSubMenuPrice)
                .append("subMenuStatus", subMenuStatus)
                .append("subMenuCreateDate", subMenuCreateDate)
                .toString();
    }

    public String getMenuAttachment() {
        return menuAttachment;
    }

    public String getMenuDescription() {
        return menuDescription;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getSalonId() {
        return salonId;
    }

    public String getSubMenuCreateDate() {
        return subMenuCreateDate;
    }

    public String getSubMenuDescription() {
        return subMenuDescription;
    }

    public String getSubMenuExternallink() {
        return subMenuExternallink;
    }

    public String getSubMenuFile() {
        return subMenuFile;
    }

    public String getSubMenuId() {
        return subMenuId;
    }

    public String getSubMenuPrice() {
        return subMenuPrice;
    }

    public String getSubMenuStatus() {
        return subMenuStatus;
    }

    public String getSubMenuTitle() {
        return subMenuTitle;
    }

    public String getWebsiteSubMenuPrice() {
        return websiteSubMenuPrice;
    }

    /**
     * Like every setter in this class, it only assigns and does not trim, validate or reject null.
     */
    public void setMenuAttachment(String menuAttachment) {
        this.menuAttachment = menuAttachment;
    }

    public void setMenuDescription(String menuDescription) {
        this.menuDescription = menuDescription;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public void setSubMenuCreateDate(String subMenuCreateDate) {
        this.subMenuCreateDate = subMenuCreateDate;
    }

    public void setSubMenuDescription(String subMenuDescription) {
        this.subMenuDescription = subMenuDescription;
    }

    public void setSubMenuExternallink(String subMenuExternallink) {
        this.subMenuExternallink = subMenuExternallink;
    }

    public void setSubMenuFile(String subMenuFile) {
        this.subMenuFile = subMenuFile;
    }

    public void setSubMenuId(String subMenuId) {
        this.subMenuId = subMenuId;
    }

    public void setSubMenuPrice(String subMenuPrice) {
        this.subMenuPrice = subMenuPrice;
    }

    public void setSubMenuStatus(String subMenuStatus) {
        this.subMenuStatus = subMenuStatus;
    }

    public void setSubMenuTitle(String subMenuTitle) {
        this.subMenuTitle = subMenuTitle;
    }

    public void setWebsiteSubMenuPrice(String websiteSubMenuPrice) {
        this.websiteSubMenuPrice = websiteSubMenuPrice;
    }
}
