/*
 * Holds a bank card's recognized fields as plain properties, each null until its setter is called;
 * the card type is kept as an enum rather than the raw id.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import java.io.Serializable;

/**
 * The fields read from a bank card (bankcard answer's result).
 */
public class BankCardInfo implements Serializable {

    /** bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit;

        public static BankCardType fromId(int id) {
            // Only 1 and 2 name a type; 0 and every other id, negative or unknown ones included,
            // become Unknown, so this lookup never fails.
            switch (id) {
                case 1:
                    return Debit;
                case 2:
                    return Credit;
                default:
                    return Unknown;
            }
        }
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    /**
     * Holds what the caller set, typically a fromId result; null when never set.
     */
    private BankCardType bankCardType;
    private String holderName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    /**
     * getHolderHame returns the field set by setHolderName.
     */
    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
