package app.dalleza

/**
 * Asks for the permission, then refreshes the guide.
 */
class PermissionRequestJob(private val viewModel: GpsConnectionGuideFragment) {

    suspend fun run() {
        // The guide is refreshed only after the request returns.
        viewModel.permissionHandler.requestPermission()
        viewModel.guideViewModel.refresh()
    }
}
