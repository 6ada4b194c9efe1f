package br.com.daldadex.feature.itokenbiometry.data.dao

enum class EnvironmentEnumBiometrics {
    RELEASE
}
