package co.solvaza.library.managers

/**
 * Posted on RxBus; CommonBaseActivity asks for the permissions and answers through callback with
 * true when all of them are granted.
 */
class PermissionRequest(
    val permissionList: List<String>,
    val callback: (isGranted: Boolean) -> Unit
)
