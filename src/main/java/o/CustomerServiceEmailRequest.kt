package o

/**
 * The body of HubApi's customer-service e-mail posts (postTokenAtendimentosEmails, postAtendimentosEmails):
 * no caller builds one yet, so it carries no fields of its own.
 */
class CustomerServiceEmailRequest
