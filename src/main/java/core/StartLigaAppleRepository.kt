package core

interface StartLigaAppleRepository {
    fun saveStartInfo(fullStartInfo: HashMap<String, String>)
}
