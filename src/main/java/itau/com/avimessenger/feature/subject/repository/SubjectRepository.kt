/*
 * Exposes subject and welcome data from local DAOs as LiveData and looks up a subject's next items
 * off the main thread. Both LiveData getters wrap one DAO query in an anonymous DbResource that
 * overrides only loadFromDb. At construction the repository registers itself with the socket as a
 * subject listener; incoming subject payloads are parsed and logged.
 */
package itau.com.avimessenger.feature.subject.repository

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.subject.dao.SubjectDao
import itau.com.avimessenger.feature.subject.eventservice.EventListenerSubject
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import support.DbResource
import support.SocketClient
import support.Welcome
import o.WelcomeDao

internal class SubjectRepository(
        private val subjectDao: SubjectDao,
        private val welcomeDao: WelcomeDao,
        socket: SocketClient
) : EventListenerSubject {

    init {
        // Registration happens during construction, so socket callbacks can reach this instance
        // from the moment it is built.
        socket.addListener(this)

    }

    override fun onSubjects(responseSocket: String) {
        // A fresh Gson is created on each call, and the parsed response goes only to the debug
        // log.
        val responseMessage = Gson().fromJson(responseSocket,ResponseMessage::class.java)
        Log.d(this.javaClass.name, "subjects $responseMessage")

    }


    fun loadSubject(): LiveData<List<Subject>> {
        // DbResource is subclassed anonymously, and asLiveData is called on that instance before
        // it is returned.
        return object : DbResource<List<Subject>, List<Subject>>() {

            override fun loadFromDb(): LiveData<List<Subject>> {
                return subjectDao.loadSubjects()
            }

        }.asLiveData()
    }

    fun loadWelcome(): LiveData<Welcome> {
        return object : DbResource<Welcome, Welcome>() {
            override fun loadFromDb(): LiveData<Welcome>? {
                return welcomeDao.observeAll()
            }
        }.asLiveData()
    }

    /**
     * A null id returns null without touching the DAO; otherwise the query runs on Dispatchers.IO
     * and the caller suspends until it finishes.
     */
    suspend fun getItemNext(idSubject: String?): List<ItemNextSubject>? {
        return withContext(Dispatchers.IO) {
             idSubject?.let {
                subjectDao.loadItemNext(it)
            }
        }
    }


}
