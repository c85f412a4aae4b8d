/*
 * Holds one wallet entry of a MyWalletVo reply as text that Gson fills from snake_case keys. The
 * entry has a type, unique code, title, description, message, value, quantity, paid amount, expiry
 * date and colour code. The class only stores values: getters and setters read and assign fields
 * directly.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Wallet {

    @SerializedName("wallet_type")
    @Expose
    private String walletType;
    /**
     * A key missing from the reply leaves this field null, as for every field here, because Gson
     * sets only the keys that are present.
     */
    @SerializedName("unique_code")
    @Expose
    private String uniqueCode;
    @SerializedName("wallet_title")
    @Expose
    private String walletTitle;
    @SerializedName("wallet_description")
    @Expose
    private String walletDescription;
    @SerializedName("wallet_message")
    @Expose
    private String walletMessage;
    /**
     * Value, quantity and paid amount are strings, so a JSON number such as 25 arrives as "25".
     * Any sum or comparison must parse it, and null or empty text fails to parse.
     */
    @SerializedName("wallet_value")
    @Expose
    private String walletValue;
    @SerializedName("wallet_quantity")
    @Expose
    private String walletQuantity;
    @SerializedName("wallet_paid_amount")
    @Expose
    private String walletPaidAmount;
    /**
     * Kept as the reply's text with no date type. Any expiry check must first parse it in whatever
     * format the reply uses.
     */
    @SerializedName("wallet_exp_date")
    @Expose
    private String walletExpDate;
    /**
     * Only stored as text; turning it into a colour is left to the caller, which must handle null.
     */
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    @Override
    public String toString() {
        // Fields print in declaration order under their Java names, for example walletExpDate
        // rather than wallet_exp_date.
        return new ToStringBuilder(this)
                .append("walletType", walletType)
                .append("uniqueCode", uniqueCode)
                .append("walletTitle", walletTitle)
                .append("walletDescription", walletDescription)
                .append("walletMessage", walletMessage)
                .append("walletValue", walletValue)
                .append("walletQuantity", walletQuantity)
                .append("walletPaidAmount", walletPaidAmount)
                .append("walletExpDate", walletExpDate)
                .append("colorCode", colorCode)
                .toString();
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getWalletDescription() {
        return walletDescription;
    }

    public String getWalletExpDate() {
        return walletExpDate;
    }

    public String getWalletMessage() {
        return walletMessage;
    }

    public String getWalletPaidAmount() {
        return walletPaidAmount;
    }

    public String getWalletQuantity() {
        return walletQuantity;
    }

    public String getWalletTitle() {
        return walletTitle;
    }

    public String getWalletType() {
        return walletType;
    }

    public String getWalletValue() {
        return walletValue;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setWalletDescription(String walletDescription) {
        this.walletDescription = walletDescription;
    }

    public void setWalletExpDate(String walletExpDate) {
        this.walletExpDate = walletExpDate;
    }

    public void setWalletMessage(String walletMessage) {
        this.walletMessage = walletMessage;
    }

    public void setWalletPaidAmount(String walletPaidAmount) {
        this.walletPaidAmount = walletPaidAmount;
    }

    public void setWalletQuantity(String walletQuantity) {
        this.walletQuantity = walletQuantity;
    }

    public void setWalletTitle(String walletTitle) {
        this.walletTitle = walletTitle;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setWalletValue(String walletValue) {
        this.walletValue = walletValue;
    }
}
