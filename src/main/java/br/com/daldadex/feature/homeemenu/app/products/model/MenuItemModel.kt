/*
 * A tree of menu entries, each with optional fields and optional child entries, that Android can
 * pass between components inside a Parcel. writeToParcel writes the fields in a fixed order and
 * recurses into each child. CREATOR reads them back in exactly that order, so the two sides must
 * change together.
 */
package br.com.daldadex.feature.homeemenu.app.products.model

import android.os.Parcel
import android.os.Parcelable

data class MenuItemModel(
	val ativo: Boolean? = null,
	val chaveMobile: String? = null,
	val filhos: List<MenuItemModel>? = null,
	var icone: String? = null,
	val nome: String? = null,
	val ordem: Int? = null,
	val idUniversal: String? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value, so null
		// stays distinct from false.
		when {
			ativo == null -> dest.writeInt(0)
			else -> {
				dest.writeInt(1)
				dest.writeInt(if (ativo) 1 else 0)
			}
		}
		dest.writeString(this.chaveMobile)
		when {
			filhos != null -> {
				dest.writeInt(1)
				dest.writeInt(filhos.size)
				for (filhosItem: br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel in filhos) {
					// Each child is written inline by the same method, so nested levels of any
					// depth fit in one parcel.
					filhosItem.writeToParcel(dest, 0)
				}
			}
			else -> dest.writeInt(0)
		}
		dest.writeString(this.icone)
		dest.writeString(this.nome)
		when {
			ordem == null -> dest.writeInt(0)
			else -> {
				dest.writeInt(1)
				dest.writeInt(this.ordem)
			}
		}
		dest.writeString(this.idUniversal)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MenuItemModel> = object : Parcelable.Creator<MenuItemModel> {
			override fun createFromParcel(source: Parcel): MenuItemModel {
				return MenuItemModel(
						ativo = when {
							// A nonzero flag means a value int follows; a zero flag leaves the
							// field null.
							source.readInt() != 0 -> source.readInt() != 0
							else -> null
						},
						chaveMobile = source.readString(),
						filhos = when {
							source.readInt() != 0 -> {
								// Count followed by the children, each written without a null flag
								var count = source.readInt()
								val list = ArrayList<MenuItemModel>(count)
								// A written count of 0 produces an empty list, which stays
								// distinct from a null list.
								while (count != 0) {
									list.add(CREATOR.createFromParcel(source))
									count--
								}
								list
							}
							else -> null
						},
						icone = source.readString(),
						nome = source.readString(),
						ordem = when {
							source.readInt() != 0 -> source.readInt()
							else -> null
						},
						idUniversal = source.readString())
			}

			override fun newArray(size: Int): Array<MenuItemModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
