package br.com.daldadex.sdk.android.payment.core.data.model.enums;

/**
 * Segment of the customer's account, which picks the theme of the wallet SDK's screens.
 */
public enum AccountSegment {
    DEFAULT_NO_SEGMENT,
    SEGMENT_VAREJO,
    SEGMENT_PERSON
}
