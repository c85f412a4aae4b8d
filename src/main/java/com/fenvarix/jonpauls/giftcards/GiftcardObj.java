/*
 * Holds the details of one gift card as strings: voucher code and value, sender and recipient
 * names and emails, a message, plus an amount, a percentage and a ConditionType. Values go in
 * through the constructor or setters and come back through the getters with no checks or
 * conversion, so empty or null values pass through unchanged.
 */
package com.fenvarix.jonpauls.giftcards;

public class GiftcardObj {

    /**
     * Fields have package access, so classes in this package can read or change them without going
     * through the setters.
     */
    String voucherCode;
    String voucherValue;
    String fromName;
    String fromEmail;
    String toName;
    String toEmail;
    String message;
    String amount;
    String percentage;
    ConditionType conditionType;

    public GiftcardObj() { };

    /**
     * Fills only the voucher and contact fields; amount, percentage and conditionType stay null
     * until their setters are called.
     */
    public GiftcardObj(String voucherCode, String voucherValue, String fromName, String fromEmail, String toName, String toEmail, String message) {
        this.voucherCode = voucherCode;
        this.voucherValue = voucherValue;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.toName = toName;
        this.toEmail = toEmail;
        this.message = message;
    }


    public String getAmount() {
        return amount;
    }

    public ConditionType getConditionType() {
        return conditionType;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public String getFromName() {
        return fromName;
    }

    public String getMessage() {
        return message;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getToEmail() {
        return toEmail;
    }

    public String getToName() {
        return toName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherValue() {
        return voucherValue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConditionType(ConditionType conditionType) {
        this.conditionType = conditionType;
    }

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }


    /**
     * Package-private, so only code in this package can name the type.
     */
    enum  ConditionType{
        GREATER_THAN("greater_than"),
        EQUAL_TO("equal_to");
        /**
         * Lowercase label that toString returns in place of the constant name.
         */
        private final String type;
        ConditionType(String type){
            this.type = type;
        }
        /**
         * GREATER_THAN prints as "greater_than" and EQUAL_TO as "equal_to", while name() still
         * returns the uppercase constant.
         */
        @Override
        public String toString(){
            return  type;
        }
    }

}
