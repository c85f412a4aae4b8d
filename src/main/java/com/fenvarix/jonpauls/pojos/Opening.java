/*
 * Holds one entry of the openings list in a scan reply, as nineteen string values that Gson copies
 * from the JSON keys named in each @SerializedName. Every value, including nprice and the start
 * and finish times, stays the raw text sent, and nothing here parses any of them to a number or
 * time. Instances are only data: getters return fields and setters assign them, with no checks.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Opening {

    /**
     * Every key here maps to a field of the same spelling, except m_display_price below. The other
     * field names therefore double as the JSON keys.
     */
    @SerializedName("nchoiceno")
    @Expose
    private String nchoiceno;
    @SerializedName("iservid")
    @Expose
    private String iservid;
    @SerializedName("iempid")
    @Expose
    private String iempid;
    @SerializedName("iappttype")
    @Expose
    private String iappttype;
    @SerializedName("iresourceid")
    @Expose
    private String iresourceid;
    @SerializedName("igenderid")
    @Expose
    private String igenderid;
    /**
     * ddate and cday are separate strings, and nothing here keeps them in agreement.
     */
    @SerializedName("ddate")
    @Expose
    private String ddate;
    @SerializedName("cday")
    @Expose
    private String cday;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("employee")
    @Expose
    private String employee;
    /**
     * Gson stores a JSON number in this String field as its literal text, so 45 becomes "45".
     * Summing prices needs parsing, which throws on null or empty text.
     */
    @SerializedName("nprice")
    @Expose
    private String nprice;
    @SerializedName("nstartlen")
    @Expose
    private String nstartlen;
    @SerializedName("ngaplen")
    @Expose
    private String ngaplen;
    @SerializedName("nfinishlen")
    @Expose
    private String nfinishlen;
    /**
     * The cm and c start and finish values are four separate strings with no link kept between
     * them. Nothing here checks that a start comes before its finish.
     */
    @SerializedName("cmstarttime")
    @Expose
    private String cmstarttime;
    @SerializedName("cmfinishtime")
    @Expose
    private String cmfinishtime;
    @SerializedName("cstarttime")
    @Expose
    private String cstarttime;
    @SerializedName("cfinishtime")
    @Expose
    private String cfinishtime;
    /**
     * The JSON key has an underscore after its m prefix, while the field keeps the m as
     * mDisplayPrice. Its accessors are getMDisplayPrice and setMDisplayPrice.
     */
    @SerializedName("m_display_price")
    @Expose
    private String mDisplayPrice;

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order. mDisplayPrice is labelled by its field
        // name, not by its JSON key m_display_price.
        return new ToStringBuilder(this)
                .append("nchoiceno", nchoiceno)
                .append("iservid", iservid)
                .append("iempid", iempid)
                .append("iappttype", iappttype)
                .append("iresourceid", iresourceid)
                .append("igenderid", igenderid)
                .append("ddate", ddate)
                .append("cday", cday)
                .append("service", service)
                .append("employee", employee)
                .append("nprice", nprice)
                .append("nstartlen", nstartlen)
                .append("ngaplen", ngaplen)
                .append("nfinishlen", nfinishlen)
                .append("cmstarttime", cmstarttime)
                .append("cmfinishtime", cmfinishtime)
                .append("cstarttime", cstarttime)
                .append("cfinishtime", cfinishtime)
                .append("mDisplayPrice", mDisplayPrice)
                .toString();
    }

    public String getCday() {
        return cday;
    }

    public String getCfinishtime() {
        return cfinishtime;
    }

    public String getCmfinishtime() {
        return cmfinishtime;
    }

    public String getCmstarttime() {
        return cmstarttime;
    }

    public String getCstarttime() {
        return cstarttime;
    }

    public String getDdate() {
        return ddate;
    }

    public String getEmployee() {
        return employee;
    }

    public String getIappttype() {
        return iappttype;
    }

    public String getIempid() {
        return iempid;
    }

    public String getIgenderid() {
        return igenderid;
    }

    public String getIresourceid() {
        return iresourceid;
    }

    public String getIservid() {
        return iservid;
    }

    /**
     * The capital M follows the field's m prefix. Bean introspection keeps two leading capitals,
     * so it names this property MDisplayPrice rather than mDisplayPrice.
     */
    public String getMDisplayPrice() {
        return mDisplayPrice;
    }

    public String getNchoiceno() {
        return nchoiceno;
    }

    public String getNfinishlen() {
        return nfinishlen;
    }

    public String getNgaplen() {
        return ngaplen;
    }

    public String getNprice() {
        return nprice;
    }

    public String getNstartlen() {
        return nstartlen;
    }

    public String getService() {
        return service;
    }

    public void setCday(String cday) {
        this.cday = cday;
    }

    public void setCfinishtime(String cfinishtime) {
        this.cfinishtime = cfinishtime;
    }

    public void setCmfinishtime(String cmfinishtime) {
        this.cmfinishtime = cmfinishtime;
    }

    public void setCmstarttime(String cmstarttime) {
        this.cmstarttime = cmstarttime;
    }

    public void setCstarttime(String cstarttime) {
        this.cstarttime = cstarttime;
    }

    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setIappttype(String iappttype) {
        this.iappttype = iappttype;
    }

    public void setIempid(String iempid) {
        this.iempid = iempid;
    }

    public void setIgenderid(String igenderid) {
        this.igenderid = igenderid;
    }

    public void setIresourceid(String iresourceid) {
        this.iresourceid = iresourceid;
    }

    public void setIservid(String iservid) {
        this.iservid = iservid;
    }

    public void setMDisplayPrice(String mDisplayPrice) {
        this.mDisplayPrice = mDisplayPrice;
    }

    public void setNchoiceno(String nchoiceno) {
        this.nchoiceno = nchoiceno;
    }

    public void setNfinishlen(String nfinishlen) {
        this.nfinishlen = nfinishlen;
    }

    public void setNgaplen(String ngaplen) {
        this.ngaplen = ngaplen;
    }

    public void setNprice(String nprice) {
        this.nprice = nprice;
    }

    public void setNstartlen(String nstartlen) {
        this.nstartlen = nstartlen;
    }

    public void setService(String service) {
        this.service = service;
    }
}
