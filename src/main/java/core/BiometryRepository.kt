package core

/**
 * The data side of the iToken facial biometry screens. The screens build one for their shared
 * [CommonViewModel] through [CommonViewModelFactory]; none of them asks it for anything yet.
 */
class BiometryRepository
