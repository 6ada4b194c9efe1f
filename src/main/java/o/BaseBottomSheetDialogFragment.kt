package o

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The bottom sheets that extend it call only BottomSheetDialogFragment's own members.
typealias BaseBottomSheetDialogFragment = BottomSheetDialogFragment
