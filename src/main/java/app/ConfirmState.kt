/*
 * Defines the value types for a confirm screen's state: messages, a configurable field, loading
 * start and finish, dialogs and warnings, each family as a sealed class inside one object so a
 * `when` over a family can be exhaustive. The classes that carry properties override equals,
 * hashCode and toString by hand, so they compare by content the way data classes would. The
 * parameterless variants are singleton objects, so comparing them reduces to identity.
 */
package app

import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel

object ConfirmState {
    sealed class Message {
        /**
         * The message is private, so outside code can tell tokens apart only through equality or
         * toString, unlike Default, which exposes its text.
         */
        class Token(private val message: String) : Message() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The type check comes before the text comparison, so a Token and a Default
                // holding the same text are never equal.
                if (other !is Token) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "Token(message=$message)"
            }
        }
        class Default(val message: String) : Message() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Default) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "Default(message=$message)"
            }
        }
    }
    sealed class Field {
        class ConfigureTypeField(
            val value: String,
            val isChoiceOption: Boolean,
            val position: Int,
            val item: FieldItem
        ) : Field() {
            /**
             * All four properties must match for two fields to be equal, and item is compared
             * through FieldItem's own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ConfigureTypeField) return false
                if (value != other.value) return false
                if (isChoiceOption != other.isChoiceOption) return false
                if (position != other.position) return false
                if (item != other.item) return false
                return true
            }

            override fun hashCode(): Int {
                // The hash is built up as 31 times the running result plus the next property. For
                // a value whose hash is 1, a true flag, position 2 and an item hash h, the result
                // is 31 + 1 = 32, then 32 * 31 + 2 = 994, then 994 * 31 + h = 30814 + h. Int
                // arithmetic wraps on overflow.
                var result = value.hashCode()
                // The flag counts as 1 or 0
                result = 31 * result + if (isChoiceOption) 1 else 0
                result = 31 * result + position
                result = 31 * result + item.hashCode()
                return result
            }

            override fun toString(): String {
                return "ConfigureTypeField(value=$value, isChoiceOption=$isChoiceOption, position=$position, item=$item)"
            }
        }
    }
    /**
     * Start and Finish hold no data, so each is a single shared instance and needs no equality
     * overrides.
     */
    sealed class Loading {
        object Start : Loading()
        object Finish : Loading()
    }
    sealed class Dialog {
        object Empty : Dialog()
        /**
         * Both parameters have defaults, so Default() builds a dialog from those defaults. Two
         * such dialogs are equal because equality compares content, not identity.
         */
        class Default(val message: String = "", val exit: Boolean = false) : Dialog() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Default) return false
                if (message != other.message) return false
                if (exit != other.exit) return false
                return true
            }

            override fun hashCode(): Int {
                var result = message.hashCode()
                // The flag counts as 1 or 0
                result = 31 * result + if (exit) 1 else 0
                return result
            }

            override fun toString(): String {
                return "Default(message=$message, exit=$exit)"
            }
        }
        /**
         * DefaultDialog, TransferUnavailable, LimitDiary and LimitNocturne share the same shape.
         * The class check in equals keeps them distinct even when their text matches, so a
         * consumer picks the dialog by its type.
         */
        class DefaultDialog(val message: String) : Dialog() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DefaultDialog) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "DefaultDialog(message=$message)"
            }
        }
        class TransferUnavailable(val message: String) : Dialog() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TransferUnavailable) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "TransferUnavailable(message=$message)"
            }
        }
        class LimitDiary(val message: String) : Dialog() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LimitDiary) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "LimitDiary(message=$message)"
            }
        }
        class LimitNocturne(val message: String) : Dialog() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LimitNocturne) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            override fun toString(): String {
                return "LimitNocturne(message=$message)"
            }
        }
    }
    sealed class Warnings {
        object Hide : Warnings()
        /**
         * Show and Updated carry identical properties, but because of the class check a Show never
         * equals an Updated with the same contents.
         */
        class Show(
            val message: String,
            val nextIndex: Int,
            val warnings: List<ConfirmWarningsModel>
        ) : Warnings() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Show) return false
                if (message != other.message) return false
                if (nextIndex != other.nextIndex) return false
                // List equality compares elements pairwise in order using ConfirmWarningsModel's
                // equals, so the same warnings in a different order are not equal.
                if (warnings != other.warnings) return false
                return true
            }

            override fun hashCode(): Int {
                var result = message.hashCode()
                // nextIndex is added unscaled at this step, so two Shows that differ only by one
                // in nextIndex have hashes that differ by 31 before the list hash is folded in.
                result = 31 * result + nextIndex
                result = 31 * result + warnings.hashCode()
                return result
            }

            override fun toString(): String {
                return "Show(message=$message, nextIndex=$nextIndex, warnings=$warnings)"
            }
        }
        class Updated(
            val message: String,
            val nextIndex: Int,
            val warnings: List<ConfirmWarningsModel>
        ) : Warnings() {
            /**
             * This mirrors Show's equality, with Updated as the required type.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Updated) return false
                if (message != other.message) return false
                if (nextIndex != other.nextIndex) return false
                if (warnings != other.warnings) return false
                return true
            }

            override fun hashCode(): Int {
                var result = message.hashCode()
                result = 31 * result + nextIndex
                result = 31 * result + warnings.hashCode()
                return result
            }

            override fun toString(): String {
                return "Updated(message=$message, nextIndex=$nextIndex, warnings=$warnings)"
            }
        }
    }
}
