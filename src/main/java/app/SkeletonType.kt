package app

/** A display option that SkeletonController.setup takes. */
class SkeletonType
