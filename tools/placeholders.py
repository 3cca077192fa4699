#!/usr/bin/env python3
"""Writes the app's placeholder pictures (src/main/res/*-xhdpi/*.png): one solid shape each, in a
colour that tells the state apart, with a word in a small pixel font on those that are buttons.
No real art. Run from the project root: python3 tools/placeholders.py"""
import os
import struct
import zlib

# 5x7 pixel font: seven rows of five columns each
FONT = {
    'A': '01110 10001 10001 11111 10001 10001 10001', 'B': '11110 10001 10001 11110 10001 10001 11110',
    'C': '01111 10000 10000 10000 10000 10000 01111', 'D': '11110 10001 10001 10001 10001 10001 11110',
    'E': '11111 10000 10000 11110 10000 10000 11111', 'F': '11111 10000 10000 11110 10000 10000 10000',
    'G': '01111 10000 10000 10011 10001 10001 01111', 'H': '10001 10001 10001 11111 10001 10001 10001',
    'I': '11111 00100 00100 00100 00100 00100 11111', 'K': '10001 10010 10100 11000 10100 10010 10001',
    'L': '10000 10000 10000 10000 10000 10000 11111', 'M': '10001 11011 10101 10101 10001 10001 10001',
    'N': '10001 11001 10101 10011 10001 10001 10001', 'O': '01110 10001 10001 10001 10001 10001 01110',
    'P': '11110 10001 10001 11110 10000 10000 10000', 'R': '11110 10001 10001 11110 10100 10010 10001',
    'S': '01111 10000 10000 01110 00001 00001 11110', 'T': '11111 00100 00100 00100 00100 00100 00100',
    'U': '10001 10001 10001 10001 10001 10001 01110', 'V': '10001 10001 10001 10001 10001 01010 00100',
    'W': '10001 10001 10001 10101 10101 10101 01010', 'X': '10001 10001 01010 00100 01010 10001 10001',
    'Y': '10001 10001 01010 00100 00100 00100 00100',
    'Z': '11111 00001 00010 00100 01000 10000 11111', '1': '00100 01100 00100 00100 00100 00100 01110',
    '2': '01110 10001 00001 00010 00100 01000 11111', '3': '11110 00001 00001 01110 00001 00001 11110',
    '4': '00010 00110 01010 10010 11111 00010 00010', '5': '11111 10000 11110 00001 00001 10001 01110',
    '6': '00110 01000 10000 11110 10001 10001 01110', '+': '00000 00100 00100 11111 00100 00100 00000',
    '-': '00000 00000 00000 11111 00000 00000 00000', '<': '00010 00100 01000 10000 01000 00100 00010',
    '>': '01000 00100 00010 00001 00010 00100 01000', '*': '00000 00001 00010 10100 01000 00000 00000',
    ' ': '00000 00000 00000 00000 00000 00000 00000',
}

# colours (RGB): a state each, text colour chosen for contrast
NORMAL, PRESSED, ON, OFF = (0x37, 0x47, 0x4F), (0x78, 0x90, 0x9C), (0x00, 0x89, 0x7B), (0x2B, 0x30, 0x35)
PLAY, PAUSE, POWER, WHITE, DIM = (0x2E, 0x7D, 0x32), (0xE6, 0x51, 0x00), (0xC6, 0x28, 0x28), (255, 255, 255), (0x70, 0x78, 0x80)


def png(path, w, h, shape, fill, word='', ink=WHITE):
    px = [[(0, 0, 0, 0)] * w for _ in range(h)]
    r = min(w, h) / 2
    for y in range(h):
        for x in range(w):
            if shape == 'circle':
                inside = (x + 0.5 - w / 2) ** 2 + (y + 0.5 - h / 2) ** 2 <= r * r
            else:  # rounded rectangle, corner radius a fifth of the short side
                c = min(w, h) / 5
                dx, dy = max(c - x - 0.5, x + 0.5 - (w - c), 0), max(c - y - 0.5, y + 0.5 - (h - c), 0)
                inside = dx * dx + dy * dy <= c * c
            if inside:
                px[y][x] = fill + (255,)
    if word:
        box = w * 0.7 if shape == 'circle' else w * 0.85
        scale = max(1, min(int(box / (6 * len(word))), int(h * 0.45 / 7)))
        x0, y0 = (w - (6 * len(word) - 1) * scale) // 2, (h - 7 * scale) // 2
        for i, ch in enumerate(word):
            for row, bits in enumerate(FONT[ch].split()):
                for col, bit in enumerate(bits):
                    if bit == '1':
                        for yy in range(scale):
                            for xx in range(scale):
                                px[y0 + row * scale + yy][x0 + (6 * i + col) * scale + xx] = ink + (255,)
    raw = b''.join(b'\0' + b''.join(struct.pack('4B', *p) for p in row) for row in px)
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


D, M = 'src/main/res/drawable-xhdpi/', 'src/main/res/mipmap-xhdpi/'
ICON = 112  # 56dp

# bottom bar: volume, transport (normal / pressed / disabled), power
png(D + 'volumn_down1.png', ICON, ICON, 'circle', NORMAL, 'VOL-')
png(D + 'volumn_mute1.png', ICON, ICON, 'circle', PAUSE, 'MUTE')
png(D + 'volumn_up.png', ICON, ICON, 'circle', NORMAL, 'VOL+')
png(D + 'control_icon_play_normal.png', ICON, ICON, 'circle', PLAY, 'PLAY')
png(D + 'control_icon_pause_normal.png', ICON, ICON, 'circle', PAUSE, 'PAUSE')
png(D + 'control_icon_play_disable.png', ICON, ICON, 'circle', OFF, 'PLAY', DIM)
for name, word in (('prev', 'PREV'), ('next', 'NEXT')):
    png(D + 'control_icon_%s_normal.png' % name, ICON, ICON, 'circle', NORMAL, word)
    png(D + 'control_icon_%s_pressed.png' % name, ICON, ICON, 'circle', PRESSED, word)
    png(D + 'control_icon_%s_disable.png' % name, ICON, ICON, 'circle', OFF, word, DIM)
    png(M + 'control_icon_%s_horizontal_pressed.png' % name, ICON, ICON, 'circle', PRESSED, word)
png(M + 'control_icon_power_normal.png', ICON, ICON, 'circle', POWER, 'POWER')

# top bar and main menu
png(D + 'button_back.png', 96, 64, 'round', NORMAL, '<')
png(M + 'btn_rgb.png', 96, 64, 'round', NORMAL, 'RGB')
png(D + 'button_info.png', 96, 64, 'round', NORMAL, 'INFO')
png(D + 'button_more.png', 96, 64, 'round', NORMAL, 'MORE')
for name, word in (('radio', 'RADIO'), ('disc', 'DISC'), ('usb', 'USB'), ('bt', 'BT AUDIO'), ('ipod', 'IPOD'),
                   ('front_aux', 'AUX'), ('rgb', 'LIGHTS')):
    png(D + 'home_menus_%s_normal.png' % name, 400, 112, 'round', NORMAL, word)
    png(D + 'home_menus_%s_selected.png' % name, 400, 112, 'round', ON, word)
    png(D + 'home_menus_%s_pressed.png' % name, 400, 112, 'round', PRESSED, word)

# splash: logo and the four frames of the waiting animation
png(M + 'splash_logo.png', 320, 120, 'round', NORMAL, 'REMOTE')
for i, colour in enumerate((NORMAL, PRESSED, ON, PRESSED), 1):
    png(M + 'loader_0%d.png' % i, 48 + 8 * (i % 2), 48 + 8 * (i % 2), 'circle', colour)

# sound settings: steps, and toggles off / pressed / on
png(D + 'minus_button.png', 80, 80, 'circle', NORMAL, '-')
png(D + 'plus_button.png', 80, 80, 'circle', NORMAL, '+')
png(D + 'arrow_button_left.png', 80, 80, 'circle', NORMAL, '<')
png(D + 'arrow_button_right.png', 80, 80, 'circle', NORMAL, '>')
png(D + 'button_loud.png', 160, 80, 'round', NORMAL, 'LOUD')
png(D + 'button_loud_pressed.png', 160, 80, 'round', ON, 'LOUD')
png(D + 'button_mute.png', 160, 80, 'round', NORMAL, 'MUTE')
png(D + 'button_mute_pressed.png', 160, 80, 'round', ON, 'MUTE')
for n in (1, 2):
    png(M + 'speaker_select_%d_normal.png' % n, 160, 80, 'round', NORMAL, 'ZONE%d' % n)
    png(M + 'speaker_select_%d_pressed.png' % n, 160, 80, 'round', PRESSED, 'ZONE%d' % n)
    png(D + 'speaker_select_%d_selected.png' % n, 160, 80, 'round', ON, 'ZONE%d' % n)

# power screen, navigation check mark, colour wheel and its mark, waiting dialog, source icons
png(D + 'button_power_on.png', 200, 200, 'circle', PLAY, 'POWER')
png(D + 'navigation_ok.png', 64, 64, 'circle', ON, '*')
png(M + 'color_picker.png', 480, 480, 'circle', (0xB0, 0xBE, 0xC5))
png(D + 'pickup.png', 50, 50, 'circle', (0x21, 0x21, 0x21))
png(M + 'loading.png', 96, 96, 'circle', PRESSED)
png(M + 'media_icon_music.png', 240, 120, 'round', OFF, 'MUSIC')
png(M + 'mode_icon_aux.png', 240, 120, 'round', OFF, 'AUX IN')

# one-way remote
for name, word in (('power', 'POWER'), ('ow_mode', 'MODE'), ('ow_band', 'BAND'), ('seekre', 'PREV'), ('seek', 'NEXT'),
                   ('volumeup', 'VOL+'), ('volumedown', 'VOL-'), ('ow_play', 'PLAY'), ('ow_stop', 'STOP'),
                   ('ow_mute', 'MUTE'), ('ow_loud', 'LOUD'), ('makef', 'VOICE'), ('maps', 'MAPS'),
                   ('ow_preset1', 'P1'), ('ow_preset2', 'P2'), ('ow_preset3', 'P3'), ('ow_preset4', 'P4'),
                   ('ow_preset5', 'P5'), ('ow_preset6', 'P6')):
    png(D + name + '.png', 160, 96, 'round', POWER if name == 'power' else NORMAL, word)
png(M + 'app_icon.png', 96, 96, 'circle', ON, 'R')
