package br.com.daldadex.pf.api.model;

/**
 * A payment due soon, as the backend lists it: what is paid, when, and the charges on it.
 */
public class NextPayment {
    private String id;
    private String name;
    private String title;
    private String description;
    private String descriptionText;
    private String reference;
    private String item;
    private String status;
    private String date;
    private String dueDate;
    private String paymentDate;
    private String frequency;
    private Double amount;
    private double interest;
    private double fine;
    private double penalty;
    private String primaryKey;
    private String secondaryKey;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getReference() {
        return reference;
    }

    /** Kind of item paid (bill, transfer...). */
    public String getItem() {
        return item;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public Double getAmount() {
        return amount;
    }

    public double getInterest() {
        return interest;
    }

    public double getFine() {
        return fine;
    }

    public double getPenalty() {
        return penalty;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }
}
