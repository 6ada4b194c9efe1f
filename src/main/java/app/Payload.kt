package app

/** The payload that a PayloadListener is given and a DefaultPayloadProvider hands out. */
class Payload
