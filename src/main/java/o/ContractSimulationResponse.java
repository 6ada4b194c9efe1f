/*
 * Describes a contract simulation result. Getters give the amounts, dates, message, description,
 * contract number, availability and approval. Setters cover the title, terms, status, code and the
 * selected, visible and enabled flags.
 */
package o;

public interface ContractSimulationResponse<T extends ContractSimulationResponse>
{
    Double getInstallmentAmount();
    
    void setTitle(final String p0);
    
    Double getTotalAmount();
    
    String getMessage();
    
    void setInterestRate(final Double p0);
    
    void setSelected(final boolean p0);
    
    void setInstallmentCount(final int p0);
    
    void setLastDueDate(final String p0);
    
    String getDescription();
    
    void setVisible(final boolean p0);
    
    void setTaxAmount(final Double p0);
    
    void setCode(final String p0);
    
    void setStatus(final String p0);
    
    String getContractNumber();
    
    String getDueDate();
    
    void setFirstDueDate(final String p0);
    
    void setEnabled(final boolean p0);
    
    boolean isAvailable();
    
    boolean isApproved();
    
    /**
     * Together with the bound on T, this lets callers get the implementation back as its own
     * concrete type.
     */
    T self();
}
