/*
 * Wraps each submitted code in a DeviceRequest and sends it through the repository.
 */
package o

public class SectionsView(private val deviceRepository: DeviceRepository) :
    DeviceSender {
    public override suspend fun submit(code: String) {
        deviceRepository.send(DeviceRequest(code))
    }
}
