/*
 * Package-private enum naming seven form and invitation event kinds, with no other members.
 */
package support;

enum FormEventType
{
    formOpened, invitationOpened, interceptDisabled, formStatusNotAvailable, inviteDataMissing, formInBackground, thankYouPromptOpened;

}
