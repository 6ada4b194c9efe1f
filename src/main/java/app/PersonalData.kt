package app

import java.io.Serializable

/** The "dados_cadastrais" block of an EnrollmentData; the code reads no field of it. */
open class PersonalData : Serializable
