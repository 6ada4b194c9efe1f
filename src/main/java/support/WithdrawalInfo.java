/*
 * Carries a withdrawal record's data: identity, contact and location strings, several boolean
 * status flags, a nullable rating, and creation and update dates. Callers chain setters on a
 * Builder and then call build, which passes the builder to the private constructor to copy every
 * field across. WithdrawalInfo itself has no setters, so its fields are not reassigned after
 * construction, and the two Date getters hand out copies.
 */
package support;

import java.util.Date;

public class WithdrawalInfo {
    private String name;
    private String id;
    private String agency;
    private String phone;
    private boolean active;
    private String email;
    private boolean verified;
    private String website;
    private boolean premium;
    /**
     * Boxed, so an unset rating stays null, unlike the boolean flags, which default to false.
     */
    private Double rating;
    private boolean closed;
    private Date createdAt;
    private Date updatedAt;
    private String notes;
    private boolean flagged;
    private String city;
    private boolean deleted;
    private String country;
    private String zip;

    /**
     * Copies each of the builder's nineteen fields one for one and only reads the builder, so the
     * builder can keep changing without reassigning this instance's fields; the Dates are copied
     * as references, not cloned.
     */
    private WithdrawalInfo(WithdrawalInfo.Builder builder) {
        this.name = builder.name;
        this.id = builder.id;
        this.agency = builder.agency;
        this.phone = builder.phone;
        this.active = builder.active;
        this.email = builder.email;
        this.verified = builder.verified;
        this.website = builder.website;
        this.premium = builder.premium;
        this.rating = builder.rating;
        this.closed = builder.closed;
        this.createdAt = builder.createdAt;
        this.updatedAt = builder.updatedAt;
        this.notes = builder.notes;
        this.flagged = builder.flagged;
        this.city = builder.city;
        this.deleted = builder.deleted;
        this.country = builder.country;
        this.zip = builder.zip;
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return this.id;
    }

    public String getAgency() {
        return this.agency;
    }

    public String getPhone() {
        return this.phone;
    }

    public boolean isActive() {
        return this.active;
    }

    public String getEmail() {
        return this.email;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public String getWebsite() {
        return this.website;
    }

    public boolean isPremium() {
        return this.premium;
    }

    /**
     * Returns null when setRating was never called or was given null.
     */
    public Double getRating() {
        return this.rating;
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Returns a new Date with the same millisecond value, so a caller changing the result leaves
     * the stored date untouched; an unset date comes back as null instead of throwing.
     */
    public Date getCreatedAt() {
        return this.createdAt == null ? null : new Date(this.createdAt.getTime());
    }

    /**
     * The same copy-on-read as getCreatedAt, with null passed through as null.
     */
    public Date getUpdatedAt() {
        return this.updatedAt == null ? null : new Date(this.updatedAt.getTime());
    }

    public String getNotes() {
        return this.notes;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public String getCity() {
        return this.city;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public String getCountry() {
        return this.country;
    }

    public String getZip() {
        return this.zip;
    }

    /**
     * Not synchronized; every setter returns this so calls chain, as in new
     * Builder().setName(n).setActive(true).build(). Unset fields reach the built object as null
     * for objects and false for booleans, and no field is required or checked.
     */
    public static final class Builder {
        private String name;
        private String id;
        private String agency;
        private String phone;
        private boolean active;
        private String email;
        private boolean verified;
        private String website;
        private boolean premium;
        private Double rating;
        private boolean closed;
        private Date createdAt;
        private Date updatedAt;
        private String notes;
        private boolean flagged;
        private String city;
        private boolean deleted;
        private String country;
        private String zip;

        /**
         * Starts with every field at its Java default.
         */
        public Builder() {
        }

        public WithdrawalInfo.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public WithdrawalInfo.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public WithdrawalInfo.Builder setAgency(String agency) {
            this.agency = agency;
            return this;
        }

        public WithdrawalInfo.Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public WithdrawalInfo.Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public WithdrawalInfo.Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public WithdrawalInfo.Builder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public WithdrawalInfo.Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        public WithdrawalInfo.Builder setPremium(boolean premium) {
            this.premium = premium;
            return this;
        }

        public WithdrawalInfo.Builder setRating(Double rating) {
            this.rating = rating;
            return this;
        }

        public WithdrawalInfo.Builder setClosed(boolean closed) {
            this.closed = closed;
            return this;
        }

        /**
         * Stores the caller's Date object itself, so changes to it, before or after build, show
         * through in the built instance, because only the getters copy.
         */
        public WithdrawalInfo.Builder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public WithdrawalInfo.Builder setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public WithdrawalInfo.Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public WithdrawalInfo.Builder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public WithdrawalInfo.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public WithdrawalInfo.Builder setDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public WithdrawalInfo.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public WithdrawalInfo.Builder setZip(String zip) {
            this.zip = zip;
            return this;
        }

        /**
         * Each call makes a separate WithdrawalInfo from the builder's current values, so calling
         * build, then setClosed(true), then build again yields one open and one closed record that
         * share the same Date objects.
         */
        public WithdrawalInfo build() {
            return new WithdrawalInfo(this);
        }
    }
}
