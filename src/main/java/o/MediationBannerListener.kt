package o

/** The base of common.BannerListenerBase, a banner ad's listener; no file calls a member of it. */
abstract class MediationBannerListener
