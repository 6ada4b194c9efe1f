package br.com.daldadex.pf.api.exception;

/**
 * The service answered without a body where one was expected.
 */
public class EmptyBodyException extends Exception {
}
