package app

/** The gateway's answer to ProofOfLifeApi.confirmProofOfLife. */
class ProofOfLifeConfirmation
