package support

/** The picture voxel's full-screen error view (ItauErrorFullScreenV3View.setImage) shows above its title. */
enum class ErrorImageType {
    warning,
    time
}
