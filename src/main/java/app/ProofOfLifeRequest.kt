package app

/** The body that ProofOfLifeApi.confirmProofOfLife posts to confirm the customer's proof of life. */
class ProofOfLifeRequest
