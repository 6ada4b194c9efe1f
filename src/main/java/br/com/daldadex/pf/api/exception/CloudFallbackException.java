package br.com.daldadex.pf.api.exception;

/**
 * The cloud service could not answer, so the caller falls back to the former service.
 */
public class CloudFallbackException extends Exception {
}
