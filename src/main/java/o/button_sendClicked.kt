package o

class button_sendClicked : Marker
