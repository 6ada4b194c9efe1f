package itau.com.br.optinmanagerlibrary.whatsapp.model

/** A WhatsApp opt-in profile setting that o.OptinManager lists and saves; no file reads a field of it. */
class OptinProfileConfig
