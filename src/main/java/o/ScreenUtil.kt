/*
 * Holds two separate helpers. A static mapper copies three boolean queries from a
 * configureMarginTop into a getActivityState. An encodable base type nests Sender, which merges
 * fixed transport settings with each event into a charAt request for a PassCharSequence sink. Its
 * companion owns a single ProtobufEncoder that every encode call reuses.
 */
package o

import com.google.firebase.encoders.annotations.Encodable
import com.google.firebase.encoders.proto.ProtobufEncoder

class ScreenUtil private constructor() {

    companion object {

        /**
         * Arguments are positional, so reordering these reads would silently swap the flags inside
         * getActivityState.
         */
        @JvmStatic
        fun toActivityState(activityHostConfiguration: configureMarginTop): getActivityState {
            val firstFlag: Boolean = activityHostConfiguration.GradientCard1()
            val secondFlag: Boolean = activityHostConfiguration.GradientDnsDTO()
            val thirdFlag: Boolean = activityHostConfiguration.Data()
            return getActivityState(firstFlag, secondFlag, thirdFlag)
        }
    }

    @Encodable
    abstract class CustomPasswordTransformationMethod private constructor() {

        internal class Sender<T>(
            private val transformation: getTransformation,
            private val s: String,
            private val date: getFormattedCalendarDate,
            private val px: TransportTransformer<T, ByteArray>,
            private val sequence: PassCharSequence
        ) : EventTransport<T> {

            /**
             * Delegates to schedule with an empty callback, so the caller never learns whether the
             * send succeeded.
             */
            override fun send(res: colorRes<T>) = schedule(res = res) {}

            override fun schedule(res: colorRes<T>, callback: TransportScheduleCallback) {
                // Every call combines the constructor-fixed transformation, string, transformer
                // and date with the event. The closing no-argument GradientCard0() produces the
                // charAt that is handed to the sink together with the caller's callback.
                sequence.send(charAt.TextIconView().GradientDnsDTO(transformation)
                    .GradientCard0(res)
                    .Data(s)
                    .Data(px)
                    .GradientDnsDTO(date)
                    .GradientCard0(), callback)
            }
        }

        internal interface PassCharSequence {

            fun send(request: charAt, callback: TransportScheduleCallback)
        }

        abstract fun payload(): shouldShowHelpButtonGenerated

        companion object {

            /**
             * Built once when the companion loads and shared by all encode calls.
             */
            private val encoder = ProtobufEncoder.builder()
                .configureWith(`ListenerUtil$getListenerErrorCardsExceededListener$1`.GradientDnsDTO_3)
                .build()

            @JvmStatic
            fun encode(obj: Any): ByteArray = encoder.encode(obj)
        }
    }
}
