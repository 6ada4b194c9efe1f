package o

public interface CustomEvent : NoteIntents
